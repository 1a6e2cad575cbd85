/*
 * Runs the command-line entry points PasswordEncrypt, PasswordDecrypt and Test, captures what
 * their main methods print, and checks it against PasswordEncryptionServiceImpl under
 * PasswordKey.getPasswordKey().
 */
package com.bradator.creation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class PasswordToolsTest {

	/**
	 * Swaps System.out for an autoflushing buffer and restores it in finally, so later tests print
	 * normally even if the tool throws; trimming drops the trailing line break.
	 */
	private static String print(Runnable tool) {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true));
		try {
			tool.run();
		} finally {
			System.setOut(out);
		}
		return buffer.toString().trim();
	}

	@Test
	public void decryptGivesBackWhatEncryptPrinted() {
		String encrypted = print(() -> PasswordEncrypt.main(new String[] { "s3cret" }));
		assertNotEquals("s3cret", encrypted);
		assertEquals("s3cret", print(() -> PasswordDecrypt.main(new String[] { encrypted })));
	}

	@Test
	public void testPrintsEncryptedThenClearPassword() {
		String printed = print(() -> com.bradator.creation.Test.main(new String[] { "s3cret" }));
		// The test relies on encrypting the same input under the same key giving the same string
		// the tool printed.
		String encrypted = new PasswordEncryptionServiceImpl().encryptPassword("s3cret", PasswordKey.getPasswordKey());
		// Splitting on any line break expects exactly two lines: the ciphertext, then the clear
		// password.
		assertArrayEquals(new String[] { encrypted, "s3cret" }, printed.split("\\R"));
	}

	@Test
	public void missingArgumentIsReportedAndEmptyOnePrintsNothing() {
		assertEquals("No password entered", print(() -> PasswordEncrypt.main(new String[0])));
		assertEquals("wrong password", print(() -> PasswordDecrypt.main(new String[0])));
		// An empty argument prints nothing at all, unlike a missing one.
		assertEquals("", print(() -> PasswordEncrypt.main(new String[] { "" })));
		assertEquals("", print(() -> PasswordDecrypt.main(new String[] { "" })));
	}

	@Test
	public void passwordEncryptedUnderAnotherKeyFailsToDecrypt() {
		String encrypted = new PasswordEncryptionServiceImpl().encryptPassword("s3cret", "another key");
		try {
			PasswordDecrypt.main(new String[] { encrypted });
			// fail throws an AssertionError, which is not a RuntimeException, so it escapes the
			// catch and fails the test if decryption succeeds.
			fail();
		} catch (RuntimeException e) {
			assertTrue(e.getMessage().startsWith(PasswordConstant.ERROR_WHILE_DECRYPTING));
			assertNotNull(e.getCause());
		}
	}
}
