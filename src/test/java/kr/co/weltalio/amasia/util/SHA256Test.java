package kr.co.weltalio.amasia.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The password hash the app sends and saves: SHA-256 as 64 lower-case hex digits, leading zeros kept. */
public class SHA256Test {
    @Test
    public void hashesAsLowerCaseHex() {
        assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad", SHA256.createSH256("abc"));
        assertEquals("e3b0c44298fc1c149afbf4c8996fb92427ae41e4649b934ca495991b7852b855", SHA256.createSH256(""));
    }
}
