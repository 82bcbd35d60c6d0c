package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's start-up screens (Splash, SelectLangaugeNew, InappActivity).
 */
public class BaseActivity extends AppCompatActivity {
}
