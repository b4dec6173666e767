package com.zalvarex.sipmutualfands;

/**
 * Holds a userType value, readable only through its getter.
 */
public class UserResponse {
    private String userType;

    // Getter for userType
    public String getUserType() {
        return userType;
    }


}
