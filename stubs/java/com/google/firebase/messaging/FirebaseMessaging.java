// Stand-in for Firebase Messaging: f() is getInstance(), i() is getToken(), a task that succeeds with a token
// generated once per process; nothing is registered anywhere.
package com.google.firebase.messaging;

import java.util.UUID;

import unnamed.vp8;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;
    private final String token = "stand-in-" + UUID.randomUUID();

    public static synchronized FirebaseMessaging f() {
        if (instance == null) instance = new FirebaseMessaging();
        return instance;
    }

    public vp8<String> i() {
        return new vp8<>(token, null);
    }
}
