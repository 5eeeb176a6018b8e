/*
 * The instance initializer replaces ServiceActivity's title and text ids before onCreate reads
 * them.
 */
package com.example.tickets.Ui.activity;

import com.example.tickets.R;

//关于我们
public class OwnActivity extends ServiceActivity {
    {
        title = R.string.own;
        text = R.string.own_text;
    }
}
