package com.bradator.creation;

public class PasswordKey {

	//Change ENCRYPTION_KEY to the key used for encryption in config before running.
	//ENCRYPTION_KEY must be changed only when encrypting a new password
	private static String ENCRYPTION_KEY = "<ENCRYPTION_KEY>";

	/**
	 * Readable only from this package and subclasses. Returns the same value on every call.
	 */
	protected static String getPasswordKey() {
		return ENCRYPTION_KEY;
	}

}
