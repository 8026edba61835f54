/*
 * Loads a License from the first line of a file and saves one by writing its toString() text, so a
 * round trip works only if License parses its own output.
 */
package com.bravanix.rfidScanner;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;

public class LicenseFile {
	private File file;

	public LicenseFile(File file) {
		this.file = file;
	}

	public License load() throws Exception {
		try {
			BufferedReader fileReader = new BufferedReader(new FileReader(file));
			// Any failure, including one raised by License for the line read, is rethrown as a
			// plain Exception naming the file, without the original cause.
			return new License(fileReader.readLine());
		} catch (Exception e) {
			throw new Exception("Can't load the license from " + file);
		}

	}

	public void store(License license) throws Exception {
		try {
			FileWriter fileWriter = new FileWriter(file);
			fileWriter.write(license.toString());
			fileWriter.close();
		} catch (Exception e) {
			throw new Exception("Can't store the license to " + file);
		}

	}
}
