/*
 * An activity with no members of its own, which the intro starts when it ends.
 */
package com.veltetix.hellohola_free;

import android.support.v7.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {
}
