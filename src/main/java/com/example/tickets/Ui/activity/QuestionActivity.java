/*
 * The instance initializer replaces ServiceActivity's title and text ids before onCreate reads
 * them.
 */
package com.example.tickets.Ui.activity;

import com.example.tickets.R;

//常见问题
public class QuestionActivity extends ServiceActivity {
    {
        title = R.string.question;
        text = R.string.question_text;
    }
}
