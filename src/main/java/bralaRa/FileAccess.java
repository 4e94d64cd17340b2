/*
 * Defines file operations (opening input, output and read/write handles, deleting, sizing,
 * renaming and emptying directories) and supplies INSTANCE, a default over java.io.File. The
 * openers delegate to static factories on tPYS9Vi_birdsmash_2, and the two writing openers retry
 * once after creating missing parent directories. rename relies on delete treating an absent file
 * as success.
 */
package bralaRa;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import cysaBex.P0cINgr_birdsmash_2;
import cysaBex.tPYS9Vi_birdsmash_2;
import cysaBex.bralaRa_2;

public interface FileAccess {
	
	public static final FileAccess INSTANCE = new FileAccess() {
		
		@Override
		public P0cINgr_birdsmash_2 openInput(File file) throws FileNotFoundException {
			return tPYS9Vi_birdsmash_2.melleno(file);
		}

		@Override
		public bralaRa_2 openOutput(File file) throws FileNotFoundException {
			try {
				// A FileNotFoundException may come from a missing parent directory, so the catch
				// creates it and retries once; the mkdirs result is ignored and a second failure
				// propagates.
				return tPYS9Vi_birdsmash_2.Welletra(file);
			} catch (FileNotFoundException e) {
				// ensure that the parent directory exists
				file.getParentFile().mkdirs();
				return tPYS9Vi_birdsmash_2.Welletra(file);
			}
		}

		@Override
		public bralaRa_2 openReadWrite(File file) throws FileNotFoundException {
			try {
				// Same create-parents-and-retry pattern as openOutput, using the read/write
				// factory.
				return tPYS9Vi_birdsmash_2.TNFaZIM_birdsmash(file);
			} catch (FileNotFoundException e) {
				// ensure that the parent directory exists
				file.getParentFile().mkdirs();
				return tPYS9Vi_birdsmash_2.TNFaZIM_birdsmash(file);
			}
		}

		@Override
		public void delete(File file) throws IOException {
			// Only a failed delete of a file that still exists is an error; an absent file counts
			// as deleted.
			if(!file.delete() && file.exists())
				throw new IOException(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + file);
		}

		@Override
		public boolean exists(File file) {
			return file.exists();
		}

		@Override
		public long size(File file) {
			return file.length();
		}
		
		@Override
		public void rename(File src, File dest) throws IOException {
			// Clears the target first; an absent destination passes, while an undeletable one
			// aborts before renameTo.
			delete(dest);
			if(!src.renameTo(dest))
			{
				throw new IOException(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + src
						+ M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + dest);
			}
		}
		
		@Override
		public void deleteContents(File src) throws IOException {
			File[] files = src.listFiles();
			// listFiles gives null when src is not a readable directory.
			if(files==null) {
				throw new IOException(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + src);
			}
			for (File file : files) {
				// File.delete removes only empty directories, so subdirectories are emptied first;
				// src itself stays.
				if (file.isDirectory())
					deleteContents(file);
				if (!file.delete())
					throw new IOException(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + file);
			}
		}	
		
	};
	
	public P0cINgr_birdsmash_2 openInput(File file) throws FileNotFoundException;

	public bralaRa_2 openOutput(File file) throws FileNotFoundException;

	public bralaRa_2 openReadWrite(File file) throws FileNotFoundException;

	public void delete(File file) throws IOException;
	
	public void deleteContents(File file) throws IOException;

	public boolean exists(File file);

	public long size(File file);
	
	public void rename(File src, File dest) throws IOException;

}
