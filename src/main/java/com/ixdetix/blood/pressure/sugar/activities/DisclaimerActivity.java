/*
 * Shows a disclaimer with accept and decline buttons. Accepting saves a FirstTime preference and
 * moves on to StartActivity; declining goes through the back handling and closes the screen
 * without saving anything.
 */
package com.ixdetix.blood.pressure.sugar.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.ixdetix.blood.pressure.sugar.EUGeneralHelper;
import com.ixdetix.blood.pressure.sugar.R;

public class DisclaimerActivity extends AppCompatActivity
{
    public RelativeLayout acceptButton, declineButton;
    public Animation fadeAnimation;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_disclaimer);

        EUGeneralHelper.appOpenAdAllowed = true;

        fadeAnimation = AnimationUtils.loadAnimation(DisclaimerActivity.this, R.anim.fade_in);

        acceptButton = findViewById(R.id.accept_button);
        declineButton = findViewById(R.id.decline_button);

        acceptButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                v.startAnimation(fadeAnimation);

                // commit writes synchronously, so the flag is stored before StartActivity is
                // launched and this screen finishes.
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(DisclaimerActivity.this).edit();
                editor.putBoolean("FirstTime", true);
                editor.commit();

                Intent intent = new Intent(DisclaimerActivity.this, StartActivity.class);
                startActivity(intent);
                finish();
            }
        });

        declineButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                v.startAnimation(fadeAnimation);

                // Decline writes no preference, so this code does not record acceptance.
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        finish();
    }
}
