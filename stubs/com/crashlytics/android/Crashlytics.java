// Stands in for Crashlytics (com.crashlytics.sdk.android:crashlytics): keeps the user fields, sends nothing.
package com.crashlytics.android;

public class Crashlytics {

    static String userEmail;
    static String userIdentifier;
    static String userName;

    public static void setUserEmail(String email) {
        userEmail = email;
    }

    public static void setUserIdentifier(String identifier) {
        userIdentifier = identifier;
    }

    public static void setUserName(String name) {
        userName = name;
    }
}
