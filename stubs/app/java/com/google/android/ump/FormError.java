// Stand-in for the User Messaging Platform's FormError (see UserMessagingPlatform); the stand-in
// never reports one.
package com.google.android.ump;

public class FormError {
    private FormError() {
    }
}
