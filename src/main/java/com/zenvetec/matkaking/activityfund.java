/*
 * An activity with no code of its own beyond AppCompatActivity.
 */
package com.zenvetec.matkaking;

import androidx.appcompat.app.AppCompatActivity;

public class activityfund extends AppCompatActivity {
}
