// Stand-in for the Ackee screenshot/feedback tool (not served here): its screenshot editor screen, named by AppConfig only.
package io.github.ackeescreenshoter.android.activity;

import android.app.Activity;

public class EditActivity extends Activity {
}
