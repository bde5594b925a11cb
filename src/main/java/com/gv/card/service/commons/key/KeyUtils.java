package com.gv.card.service.commons.key;

public final class KeyUtils {

    private KeyUtils() {
    }

    /** The number in the last brackets of a key's name, so "A[1].B[2].C" gives 2. */
    public static int getIndexNumber(String keyName) {
        int open = keyName.lastIndexOf('[');
        return Integer.parseInt(keyName.substring(open + 1, keyName.indexOf(']', open)));
    }
}
