package nl.brisabex.android.utils;

import android.util.Base64;
import android.util.Log;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * Simple util class with methods needed for Brisabex.
 */
public class Encryption {

	private String charsetName = "UTF8";

	private String algorithm = "DES";

	private int base64Mode = Base64.DEFAULT;

	/**
	 * Get hashed String based on given arg using MD5 hash algorithm.
	 *
	 * @param s arg String
	 * @return hashed String
	 */
	public static String getMd5Hash(String s) {
		try {
			// Create MD5 Hash
			MessageDigest digest = MessageDigest.getInstance("MD5");
			digest.update(s.getBytes());
			byte messageDigest[] = digest.digest();

			// Create Hex String
			BigInteger hash = new BigInteger(1, messageDigest);
			String hashedString = hash.toString(16);
			while (hashedString.length() < 32) {
				hashedString = "0" + hashedString;
			}
			return hashedString;

		} catch (NoSuchAlgorithmException e) {
			Log.e("MD5", e.getLocalizedMessage());
		}
		return null;
	}

	/**
	 * Decrypt a string with a given key.
	 * 
	 * @param key Key to decrypt with
	 * @param value String to decrypt
	 * @return Clear text string
	 */
	public String decrypt(String key, String value) {

		if (key == null || value == null) {
			return null;
		}

		try {
			byte[] decodedValue = Base64.decode(value, base64Mode);
			DESKeySpec desKeySpec = new DESKeySpec(key.getBytes(charsetName));
			SecretKeyFactory secretKeyFactory = SecretKeyFactory.getInstance(algorithm);
			SecretKey secretKey = secretKeyFactory.generateSecret(desKeySpec);
			Cipher cipher = Cipher.getInstance(algorithm);
			cipher.init(Cipher.DECRYPT_MODE, secretKey);
			byte[] decryptValue = cipher.doFinal(decodedValue);
			return new String(decryptValue);
		} catch (Exception e) {
			Log.e("Encryption", "Decryption failed", e);
			return null;
		}
	}

	/**
	 * Encrypt a string with a given key.
	 * 
	 * @param key Key to encrypt with
	 * @param value String to encrypt
	 * @return Encrypted string
	 */
	public String encrypt(String key, String value) {

		if (key == null || value == null) {
			return null;
		}

		try {
			DESKeySpec desKeySpec = new DESKeySpec(key.getBytes(charsetName));
			SecretKeyFactory secretKeyFactory = SecretKeyFactory.getInstance(algorithm);
			SecretKey secretKey = secretKeyFactory.generateSecret(desKeySpec);
			byte[] clearText = value.getBytes(charsetName);
			Cipher cipher = Cipher.getInstance(algorithm);
			cipher.init(Cipher.ENCRYPT_MODE, secretKey);
			byte[] cipherText8 = cipher.doFinal(clearText);
			return Base64.encodeToString(cipherText8, base64Mode);
		} catch (Exception e) {
			Log.e("Encryption", "Encryption failed", e);
			return null;
		}
	}

	/**
	 * Get algorithm that is used for encryption
	 * 
	 * @return algorithm name that is used
	 */
	public String getAlgorithm() {
		return algorithm;
	}

	/**
	 * Get Base64 mode that is used for encryption.
	 * 
	 * @return the base64 encoding mode that is used
	 */
	public int getBase64Mode() {
		return base64Mode;
	}

	/**
	 * Get the character set that is used for encryption.
	 * 
	 * @return name of the character set that is used
	 */
	public String getCharsetName() {
		return charsetName;
	}

	/**
	 * Set algorithm that is used for encryption
	 * 
	 * @param algorithm name of the algorithm
	 */
	public void setAlgorithm(String algorithm) {
		this.algorithm = algorithm;
	}

	/**
	 * Set the Base64 mode that is used for encryption.
	 * 
	 * @param base64Mode the base64 encoding mode to set
	 */
	public void setBase64Mode(int base64Mode) {
		this.base64Mode = base64Mode;
	}

	/**
	 * Set the character set that is used for encryption.
	 * 
	 * @param charsetName the charsetName to set
	 */
	public void setCharsetName(String charsetName) {
		this.charsetName = charsetName;
	}
}
