/*
 * Shows a full-screen splash page that hides the system bars by API level. When the device
 * language is Urdu, it swaps in Urdu artwork and font. It attaches slide-in animations to the
 * title, scroll image and author name. After 1600 ms it posts a DelayedTask on the main thread.
 */
package com.syleza.blueprint_200_hadith;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.DelayedTask;

import app.res.FontLoader;

import app.compat.CompatActivity;

import java.util.Locale;

import insets.DecorFitsApi30;
import insets.DecorFitsLegacy;
import insets.InsetsController;
import insets.ViewInsets;

public class Splashscreen extends CompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splashscreen);

        // API 29 and below use the system-UI flags plus the window fullscreen flag, while API 30
        // and above take the insets-controller path below, so exactly one of the two blocks runs.
        if(Build.VERSION.SDK_INT<=29){
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Current API level >=30
        if (Build.VERSION.SDK_INT>=30){
        Window w = getWindow();
        if (Build.VERSION.SDK_INT >= 30) {
            DecorFitsApi30.setDecorFits(w, false);
        } else {
            DecorFitsLegacy.setDecorFits(w, false);
        }
        // The controller is taken from the decor view, and systemBars() hides the status and
        // navigation bars together.
        InsetsController windowInsetsController =
               ViewInsets.getController(this.getWindow().getDecorView());
            // Hide the system bars
            windowInsetsController.impl.hide(android.view.WindowInsets.Type.systemBars());
        }
        // Only the language part of the default locale is compared, so any Urdu region variant,
        // such as ur_PK, also counts as Urdu.
        Boolean isUrdu = Locale.getDefault().getLanguage().equals("ur");

        // Bound to the main looper, so the delayed task below runs on the UI thread.
        Handler handler = new Handler((Looper.getMainLooper()));
        ImageView scroll = findViewById(R.id.splash_screen_scroll);
        ImageView title = findViewById(R.id.text_splash_screen);
        TextView authorName = findViewById(R.id.text_view_author_name);

        // Loaded through the application context and applied only in the Urdu branch; every other
        // language keeps the drawables and typeface set in the layout.
        Typeface alvi_nastaleeq_font = FontLoader.loadFont(getApplicationContext(),R.font.alvi_nastaleeq_regular);

        if (isUrdu)
        {
            scroll.setImageDrawable(getDrawable(R.drawable.splash_screen_scroll_urdu));
            title.setImageDrawable(getDrawable(R.drawable.title_full_urdu_text_splash_screen));
            authorName.setTypeface(alvi_nastaleeq_font);
        }

        //Load the animation using Animation utils class
        Animation slideInTop = AnimationUtils.loadAnimation(this.getApplicationContext(),
                R.anim.slide_in_from_top_splash_screen);
        Animation slideInBottom = AnimationUtils.loadAnimation(this.getApplicationContext(),
                R.anim.slide_in_from_bottom_splash_screen);
        // A separate instance from slideInBottom, although it uses the same resource, so the
        // scroll and the author name each hold their own animation state.
        Animation slideInBottomAuthorName = AnimationUtils.loadAnimation(this.getApplicationContext(),
                R.anim.slide_in_from_bottom_splash_screen);
        //Start the animation

        title.setAnimation(slideInTop);
        // Animations loaded by AnimationUtils start on their first frame by default, so attaching
        // them before the first draw plays them as the screen first appears.
        scroll.setAnimation(slideInBottom);
        authorName.setAnimation(slideInBottomAuthorName);

        // The 1600 ms delay is counted from posting and does not wait for the animations to
        // finish.
        handler.postDelayed(
                new DelayedTask(19,this),
                1600

        );
    }

}
