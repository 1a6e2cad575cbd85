/*
 * Shared strings for error-message prefixes, the charset name, digest algorithm names and the AES
 * cipher transformation.
 */
package com.bradator.creation;

public class PasswordConstant {
	
    public static final String ERROR_WHILE_DECRYPTING = "Error while decrypting: ";
    public static final String ERROR_WHILE_ENCRYPTING = "Error while encrypting: ";
    public static final String AES = "AES";
    public static final String UTF_8 = "UTF-8";
    /**
     * "SHA" is accepted by standard MessageDigest providers as an alias of SHA-1.
     */
    public static final String SHA_1 = "SHA";
    public static final String SHA_256 = "SHA-256";
    public static final String AES_ECB_PKCS5_PADDING = "AES/ECB/PKCS5Padding";

}
