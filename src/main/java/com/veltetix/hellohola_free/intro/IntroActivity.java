/*
 * Shows a four-slide onboarding walkthrough with the AppIntro library, then opens MainActivity
 * when the user taps Done. init builds and styles the slides, and attachBaseContext wraps the
 * context so Calligraphy fonts reach the slide views.
 */
package com.veltetix.hellohola_free.intro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import com.veltetix.hellohola_free.MainActivity;
import com.veltetix.hellohola_free.R;
import com.github.paolorotolo.appintro.AppIntro;
import com.github.paolorotolo.appintro.AppIntroFragment;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class IntroActivity extends AppIntro {

    Context mContext;

    @Override
    public void init(Bundle savedInstanceState) {

        // The application context is kept in mContext and used only for the color lookups below.
        mContext = getApplicationContext();

        // Slides appear in the order they are added; each takes a title, a description, an image
        // and a background color, here the same primary color for all four.
        addSlide(AppIntroFragment.newInstance("Select a Language", "Choose the language you want to learn, whatever you type will be translated to this language in real time.", R.drawable.intro1, ContextCompat.getColor(mContext, R.color.colorPrimary)));
        addSlide(AppIntroFragment.newInstance("Allow app to draw over other apps", "The app needs permission to draw a popup over other apps to show translation.", R.drawable.intro2, ContextCompat.getColor(mContext, R.color.colorPrimary)));
        addSlide(AppIntroFragment.newInstance("Allow Accessibility Option", "The app needs 'Accessibility' permission to read what needs to be translated.", R.drawable.intro3, ContextCompat.getColor(mContext, R.color.colorPrimary)));
        addSlide(AppIntroFragment.newInstance("Translate and Learn", "Once Hello Hola is active, everything you type will be translated in real time.", R.drawable.intro4, ContextCompat.getColor(mContext, R.color.colorPrimary)));

        // Override bar/separator color.
        setBarColor(ContextCompat.getColor(mContext, R.color.colorPrimaryDark));
        setSeparatorColor(ContextCompat.getColor(mContext, R.color.colorPrimaryDark));

        // Style the Done button and hide the Skip button.
        setColorDoneText(ContextCompat.getColor(mContext, R.color.white));
        setDoneText("GOT IT");
        showSkipButton(false);
        // Keeps the Next/Done button shown, so with Skip hidden the Done button is how the user
        // leaves the intro.
        setProgressButtonEnabled(true);
        setVibrate(false);
    }

    @Override
    public void onDonePressed(Fragment currentFragment) {
        super.onDonePressed(currentFragment);
        // Open the main screen once the intro is finished.
        startActivity(new Intent(this,MainActivity.class));
        // Finishing removes the intro from the back stack, so Back in MainActivity does not return
        // to it.
        finish();
    }

    /**
     * Nothing extra happens on Next; paging is left to the base class.
     */
    @Override
    public void onNextPressed() {
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
}
