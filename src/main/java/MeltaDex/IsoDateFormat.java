package MeltaDex;

import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Formats and parses ISO 8601 date/time strings.
 *
 */
public class IsoDateFormat {
	
	private final static String timeZoneId = M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
	private final static TimeZone utc = TimeZone.getTimeZone(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
	
	/**
	 * Formats a Date into a date/time string.
	 * 
	 * @param date the time value to be formatted into a time string.
	 * @return the formatted time string.
	 */
	public static String format(final Date date) {
		return format(date, false, utc);
	}
	
	/**
	 * Formats a Date into a date/time string.
	 * 
	 * @param date the time value to be formatted into a time string.
	 * @param millis include milliseconds in the output?
	 * @return the formatted time string.
	 */
	public static String format(final Date date, final boolean millis) {
		return format(date, millis, utc);
	}
	
	/**
	 * Formats a Date into a date/time string.
	 * 
	 * @param date the time value to be formatted into a time string.
	 * @param millis include milliseconds in the output?
	 * @param tz the time zone to use.
	 * @return the formatted time string.
	 */
	public static String format(final Date date, final boolean millis, final TimeZone tz) {
		final Calendar calendar = new GregorianCalendar(tz, Locale.US);
		
		calendar.setTime(date);
		
		// estimate capacity of buffer roughly
		final int capacity = M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "").length()
				+ (millis ? M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "").length() : 0)
				+ (tz.getRawOffset() == 0 ? M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") : M75N6Qx_birdsmash.M75N6Qx_birdsmash_2
						.melleno(new byte[]{}, "")).length();
		final StringBuilder formatted = new StringBuilder(capacity);
		padInt(formatted, calendar.get(Calendar.YEAR),
				M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "").length());
		formatted.append('-');
		padInt(formatted, calendar.get(Calendar.MONTH) + 1,
				M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "").length());
		formatted.append('-');
		padInt(formatted, calendar.get(Calendar.DAY_OF_MONTH),
				M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "").length());
		formatted.append('T');
		padInt(formatted, calendar.get(Calendar.HOUR_OF_DAY),
				M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "").length());
		formatted.append(':');
		padInt(formatted, calendar.get(Calendar.MINUTE),
				M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "").length());
		formatted.append(':');
		padInt(formatted, calendar.get(Calendar.SECOND),
				M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "").length());
		if (millis) {
			formatted.append('.');
			padInt(formatted, calendar.get(Calendar.MILLISECOND),
					M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "").length());
		}
		final int offset = tz.getOffset(calendar.getTimeInMillis());
		if (offset != 0) {
			final int hours = Math.abs((offset / (60 * 1000)) / 60);
			final int minutes = Math.abs((offset / (60 * 1000)) % 60);
			formatted.append(offset >= 0 ? '+' : '-');
			padInt(formatted, hours,
					M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "").length());
			formatted.append(':');
			padInt(formatted, minutes,
					M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "").length());
		}
		else {
			formatted.append('Z');
		}
		
		return formatted.toString();
	}
	
	public static Date parse(final String s, final ParsePosition pos)
			throws ParseException {
		Exception fail = null;
		try {
			int offset = pos.getIndex();
			final int year = parseDigits(s, offset, offset += 4);
			if (checkChar(s, offset, '-')) {
				offset++;
			}
			
			// month is 1-based here, 0-based in Calendar
			final int month = parseDigits(s, offset, offset += 2);
			if (checkChar(s, offset, '-')) {
				offset++;
			}
			
			final int day = parseDigits(s, offset, offset += 2);
			
			final boolean hasT = checkChar(s, offset, 'T');
			if (hasT || s.length() > offset) {
				final int hour;
				final int minutes;
				int seconds = 0;
				int milliseconds = 0; // always use 0 otherwise returned date
				// will include millis of current time
				
				if (hasT) {
					// offset+1 to skip the 'T'
					hour = parseDigits(s, offset + 1, offset += 3);
					if (checkChar(s, offset, ':')) {
						offset++;
					}
					minutes = parseDigits(s, offset, offset += 2);
					
					if (checkChar(s, offset, ':')) {
						offset++;
					}
					// seconds and milliseconds are optional
					if (s.length() > offset) {
						final char c = s.charAt(offset);
						if (c != 'Z' && c != '+' && c != '-') {
							seconds = parseDigits(s, offset, offset += 2);
							if (seconds > 59 && seconds < 63) {
								seconds = 59; // truncate up to 3 leap seconds
							}
							// milliseconds can be optional in the format
							if (checkChar(s, offset, '.')) {
								offset++;
								final int endOffset = skipDigits(s, offset + 1);
								milliseconds = parseDigits(s, offset,
										endOffset < (offset + 3) ? endOffset
												: (offset + 3));
								switch (endOffset - offset) {
									case 2:
										milliseconds *= 10;
										break; // .xx
									case 1:
										milliseconds *= 100;
										break; // .x
								}
								offset = endOffset;
							}
						}
					}
				}
				else {
					// defaults for when no time part is given
					hour = 0;
					minutes = 0;
				}
				
				final TimeZone timezone;
				// decode timezone
				if (s.length() <= offset) {
					throw new IllegalArgumentException(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
				}
				else {
					final char timezoneIndicator = s.charAt(offset);
					if (timezoneIndicator == 'Z') {
						timezone = utc;
						offset++;
					}
					else if (timezoneIndicator == '+' || timezoneIndicator == '-') {
						// numeric timezone offset following the time
						String timezoneOffset = s.substring(offset);
						if (timezoneOffset.length() < 5) {
							timezoneOffset += M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
						}
						
						offset += timezoneOffset.length();
						
						if (M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},
								"").equals(timezoneOffset) || M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},
								"").equals(timezoneOffset)) {
							timezone = utc;
						}
						else {
							final String isoTimezone = M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},
									"") + timezoneOffset;
							
							// get the time zone from ID
							timezone = TimeZone.getTimeZone(isoTimezone);
							
							final String timezoneId = timezone.getID();
							if ( !timezoneId.equals(isoTimezone)
									&& !timezoneId.replace(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""),
											"").equals(isoTimezone)) {
								throw new IndexOutOfBoundsException(
										M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "")
												+ isoTimezone
												+ M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "")
												+ timezone.getID());
							}
						}
					}
					else {
						throw new IndexOutOfBoundsException(
								M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},
										"") + timezoneIndicator
										+ M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},
										""));
					}
				}
				
				// validate the data before constructing the Date instance
				final Calendar calendar = new GregorianCalendar(timezone);
				calendar.setLenient(false);
				calendar.set(Calendar.YEAR, year);
				calendar.set(Calendar.MONTH, month - 1);
				calendar.set(Calendar.DAY_OF_MONTH, day);
				calendar.set(Calendar.HOUR_OF_DAY, hour);
				calendar.set(Calendar.MINUTE, minutes);
				calendar.set(Calendar.SECOND, seconds);
				calendar.set(Calendar.MILLISECOND, milliseconds);
				
				pos.setIndex(offset);
				return calendar.getTime();
			}
			else {
				// end of string so use yyyy-MM-dd
				final Calendar calendar = new GregorianCalendar(year, month - 1,
						day);
				pos.setIndex(offset);
				return calendar.getTime();
			}
		}
		catch (final IndexOutOfBoundsException fooe) {
			fail = fooe;
		}
		catch (final NumberFormatException nfe) {
			fail = nfe;
		}
		catch (final IllegalArgumentException iae) {
			fail = iae;
		}
		
		String input = (s == null) ? null : "" + s + "";
		String msg = fail.getMessage();
		if (msg == null || msg.isEmpty()) {
			msg = M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "")
					+ fail.getClass().getName()
					+ M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
		}
		
		final ParseException ex = new ParseException(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},
				"")
				+ input
				+ M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "")
				+ msg, pos.getIndex());
		ex.initCause(fail);
		throw ex;
		
	}
	
	/**
	 * Checks to see if the character at pos matches desired character
	 * 
	 * @param s
	 * @param pos
	 * @param desired
	 * @return true if char at pos matches desired
	 */
	private final static boolean checkChar(final String s, final int pos,
			final char desired) {
		return pos < s.length() && s.charAt(pos) == desired;
	}
	
	/**
	 * Parse integer out of the input string. The radix for digits is 10
	 * 
	 * @param s
	 * @param beginOffset the string index at which to begin parsing. The first
	 *        character (at this index) is assumed to be non-negative.
	 * @param endOffset the string index after the last character to parse. The
	 *        character immediately preceding this offset is the last one parsed.
	 * @return Parsed integer.
	 * @throws NumberFormatException s is not a valid format for a number as per
	 *         {@link Integer#parseInt(String)}
	 */
	private final static int parseDigits(final String s, final int beginOffset,
			final int endOffset) throws NumberFormatException {
		if (beginOffset < 0 || endOffset > s.length() || beginOffset > endOffset) {
			throw new NumberFormatException(s);
		}
		
		/*
		 * Digits are accumulated as a negative value and negated at the end
		 */
		int i = beginOffset;
		int result = 0;
		if (i < endOffset) {
			final int digit = Character.digit(s.charAt(i++), 10);
			if (digit < 0) {
				throw new NumberFormatException(
						M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},
								"") + s.substring(beginOffset, endOffset));
			}
			result = -digit;
		}
		while (i < endOffset) {
			final int digit = Character.digit(s.charAt(i++), 10);
			if (digit < 0) {
				throw new NumberFormatException(
						M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},
								"") + s.substring(beginOffset, endOffset));
			}
			result *= 10;
			result -= digit;
		}
		return -result;
	}
	
	/**
	 * Appends i to sb, left-padded with zeros to minwidth characters
	 * 
	 * @param sb
	 * @param i
	 * @param minwidth
	 */
	private final static void padInt(final StringBuilder sb, final int i,
			final int minwidth) {
		final String s = Integer.toString(i);
		for (int j = minwidth - s.length(); --j >= 0;) {
			sb.append('0');
		}
		sb.append(s);
	}
	
	/**
	 * Returns the index of the first non-digit character at or after i, or the
	 * string length if there is none.
	 * 
	 * @param str
	 * @return
	 */
	private final static int skipDigits(final String str, int i) {
		for (; i < str.length(); i++) {
			final char c = str.charAt(i);
			if (c < '0' || c > '9') {
				return i;
			}
		}
		
		return str.length();
	}
}
