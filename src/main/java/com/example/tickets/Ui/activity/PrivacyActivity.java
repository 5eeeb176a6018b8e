/*
 * The instance initializer replaces ServiceActivity's title and text ids before onCreate reads
 * them.
 */
package com.example.tickets.Ui.activity;

import com.example.tickets.R;

//隐私政策
public class PrivacyActivity extends ServiceActivity {
    {
        title = R.string.privacy;
        text = R.string.privacy_text;
    }
}
