/*
 * Holds one user record as strings. Only the user type can change after construction, so a list
 * can move a user between types in place while the id, email, password and timestamp stay as
 * built.
 */
package com.zalvarex.sipmutualfands.admin.userList;

public class UserModel {
    private final String uid;
    private final String email;
    /**
     * The one non-final field, changed through setUserType.
     */
    private String userType;
    private final String password;
    private final String timestamp;

    public UserModel(String uid, String email, String userType, String password, String timestamp) {
        this.uid = uid;
        this.email = email;
        this.userType = userType;
        this.password = password;
        this.timestamp = timestamp;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getPassword() {
        return password;
    }

    public String getTimestamp() {
        return timestamp;
    }
}
