package com.evtetec.android.core.utils;

import android.util.Base64;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class Encryption {

    /**
     * De karakterset die gebruikt moet worden voor het omzetten naar binary en vice versa
     */
    private String charsetName = "UTF8";

    /**
     * De encryption algorithm
     */
    private String algorithm = "DES";

    /**
     * De base64 mode, standaard 0
     */
    private int base64Mode = 0;

    @Nullable
    public String decrypt(@Nullable String key, @Nullable String string) {
        if (key == null || string == null) return null;
        try {
            /**
             * Decodeer de base64 string naar binary
             */
            byte[] encrypedBytes = Base64.decode(string, base64Mode);

            /**
             * De deskeyspec die gebruikt maakt van de keybytes
             */
            final DESKeySpec keySpec = new DESKeySpec(key.getBytes(charsetName));

            /**
             * Genereer de secretkey van de opgegeven deskeyspec
             */
            SecretKey secretkey = SecretKeyFactory.getInstance(algorithm).generateSecret(keySpec);

            /**
             * Cipher die gebruik maakt van de juiste algorithm
             */
            final Cipher cipher = Cipher.getInstance(algorithm);

            /**
             * Initialiseer de cipher met de secretkey
             */
            cipher.init(Cipher.DECRYPT_MODE, secretkey);

            /**
             * Decrypteer de encrypedbytes
             */
            byte[] decrypedValueBytes = (cipher.doFinal(encrypedBytes));

            return new String(decrypedValueBytes);
        } catch (Exception e) {
            Log.e("Encryption", "Decryption failed", e);
            return null;
        }
    }

    @Nullable
    public String encrypt(@Nullable String key, @Nullable String string) {
        if (key == null || string == null) return null;
        try {
            /**
             * De deskeyspec die gebruikt maakt van de keybytes
             * aanmaken van encryption key
             */
            final DESKeySpec desKeySpec = new DESKeySpec(key.getBytes(charsetName));

            /**
             * SecretKeyFactory die gebruik maakt van de juiste algorithm
             */
            final SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(algorithm);

            /**
             * Genereer de secretkey van de opgegeven deskeyspec
             */
            SecretKey secretKey = keyFactory.generateSecret(desKeySpec);

            /**
             * Eerst nog even mijn tekst omzetten naar binary
             */
            byte[] input = string.getBytes(charsetName);

            /**
             * Cipher die gebruik maakt van de juiste algorithm
             */
            final Cipher cipher = Cipher.getInstance(algorithm);

            /**
             * Initialiseer de cipher met de secretkey
             */
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);

            /**
             * Voer de encrypted bytes uit
             */
            byte[] encrypedValueBytes = cipher.doFinal(input);

            /**
             * De binary omzetten naar base64
             */
            return Base64.encodeToString(encrypedValueBytes, base64Mode);
        } catch (Exception e) {
            Log.e("Encryption", "Encryption failed", e);
            return null;
        }
    }

    /**
     * @return MD5 hash of specified string.
     */
    public static String getMd5Hash(@NonNull String input) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digestBytes = md.digest(input.getBytes());
            StringBuilder hexString = new StringBuilder();
            for (int i = 0; i < digestBytes.length; i++)
                hexString.append(Integer.toHexString(0xFF & digestBytes[i] | 0x100).substring(1, 3));
            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    /**
     * @return De Cipher algoritme
     */
    public String getAlgorithm() {
        return algorithm;
    }

    /**
     * @return De base 64 mode
     */
    public int getBase64Mode() {
        return base64Mode;
    }

    /**
     * @return De karakterset
     */
    public String getCharsetName() {
        return charsetName;
    }

    /**
     * @param algorithm De algoritme die gebruikt moet worden voor de cipher
     */
    public void setAlgorithm(String algorithm) {
        this.algorithm = algorithm;
    }

    /**
     * @param base64Mode De base 64 mode die gebruikt moet worden voor encoding en decoding
     */
    public void setBase64Mode(int base64Mode) {
        this.base64Mode = base64Mode;
    }

    /**
     * @param charsetName De characterset die gebruikt moet worden voor encoding en decoding
     */
    public void setCharsetName(String charsetName) {
        this.charsetName = charsetName;
    }
}
