/*
 * Names the luma and two delta component tokens and finds a token by its text.
 */
package com.gv.card.service.features.videofreeze.common;

import com.gv.card.service.commons.key.Token;

public enum VideoFreezeTokens implements Token {

    LUMA("Luma"),
    BLUE_DELTA("BlueDelta"),
    RED_DELTA("RedDelta");
    
    private String token;
    
    private VideoFreezeTokens(String token) {
        this.token = token;
    }
    
    @Override
    public String tokenName() {
        return token;
    }

    @Override
    public boolean equalsName(String name) {
        // Compares case-sensitively, unlike fromString.
        return token.equals(name);
    }

    
    public static VideoFreezeTokens fromString(String text) {
        if (text != null) {
            for (VideoFreezeTokens t : VideoFreezeTokens.values()) {
                // Matches regardless of case, so "luma" gives LUMA.
                if (text.equalsIgnoreCase(t.token)) {
                    return t;
                }
            }
        }
        // Reached both for null text and for text that matches no token.
        throw new IllegalArgumentException("No token with text " + text + " found");
    }
}
