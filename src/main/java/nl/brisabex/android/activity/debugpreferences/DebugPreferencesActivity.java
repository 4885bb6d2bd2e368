/*
 * Builds a debug settings screen on top of the app's settings preferences, with a footer of
 * buttons appended under the preference list. onCreate writes the current environment's ordinal
 * into the "environment" preference, and onPause reads it back; when it differs from the running
 * environment, the app's state is reset and the new environment applied. The footer buttons open
 * other debug activities, fake push notifications by starting the messaging receiver as a service,
 * remove one stored setting, copy a database file to external storage or throw a crash. A
 * registered preference listener handles a payment-flow checkbox and refreshes labs when AB-test
 * or feature-switch values change.
 */
package nl.brisabex.android.activity.debugpreferences;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceActivity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

import com.evtetec.android.core.base.CurrentRunningEnvironment;
import com.evtetec.android.core.base.RunningEnvironment;
import com.evtetec.android.core.base.settings.HzSettings;
import com.evtetec.android.core.labs.LabsController;
import org.koin.java.KoinJavaComponent;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import com.evtetec.android.core.ui.view.NavigationDrawerItem;
import nl.brisabex.android.activity.debug.AbbaConfigActivity;
import nl.brisabex.android.activity.debug.DrawablesIterationActivity;
import nl.brisabex.android.activity.debug.FeatureSwitchesActivity;
import nl.brisabex.android.activity.search.SearchController;
import nl.brisabex.android.apis.ApiProvider;
import nl.brisabex.android.datamodel.MpSettings;
import nl.brisabex.android.firebase.messaging.FirebaseMessagingReceiver;
import nl.brisabex.android.service.push.NotificationType;

public class DebugPreferencesActivity extends PreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    @NonNull
    private void addButton(String label, View.OnClickListener onClickListener, final ViewGroup viewGroup) {
        Button btn;
        btn = new Button(this);
        btn.setText(label);
        btn.setTextColor(getResources().getColor(R.color.textAndIconsInverse));
        btn.setOnClickListener(onClickListener);
        viewGroup.addView(btn);
    }

    /**
     * The copy keeps the database's file name inside the external storage directory, and any
     * IOException is only logged, so a failed copy leaves no sign on screen.
     */
    private void copyDbToStorage() {
        File db = new File(Environment.getDataDirectory() + "/data/nl.brisabex.android/databases/brisabex.db");
        File file = new File(Environment.getExternalStorageDirectory(), "");

        // The directory is created only when it does not exist yet.
        if (!file.exists())
            file.mkdirs();
        File target = new File(file, db.getName());
        try {
            // If the target already exists, createNewFile just returns false, and the copy then
            // overwrites it, because a FileOutputStream opened without append truncates the file.
            target.createNewFile();
            copyFile(db, target);
        } catch (IOException ex) {
            Log.e("mypck", ex.getMessage(), ex);
        }

    }

    public void addClearSettingButton(final String name, ViewGroup viewGroup) {
        // Each tap removes the named key through MpSettings; there is no confirmation, and
        // removing an absent key has nothing to undo.
        addButton("Clear " + name, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MpSettings.remove(name);

            }
        }, viewGroup);
    }

    public void addHeader(String text, ViewGroup viewGroup) {
        TextView textView = new TextView(this);
        textView.setText(text);
        textView.setTextColor(getResources().getColor(R.color.blue));
        viewGroup.addView(textView);

    }

    public void addNotificationButton(String label, final NotificationType notificationType, final ViewGroup viewGroup) {
        // The notification type is captured as final so the anonymous listener can pass it to
        // triggerNotification on each tap.
        addButton(label, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                triggerNotification(notificationType);
            }
        }, viewGroup);
    }

    /**
     * The source is opened first, so if the destination stream cannot be opened, the source is
     * closed before the exception is rethrown.
     */
    void copyFile(File src, File dst) throws IOException {
        FileInputStream inStream = new FileInputStream(src);
        FileOutputStream outStream;
        try {
            outStream = new FileOutputStream(dst);
        } catch (IOException e) {
            inStream.close();
            throw e;
        }
        FileChannel inChannel = inStream.getChannel();
        FileChannel outChannel = outStream.getChannel();
        try {
            // A single transferTo call copies from position 0 for the source's current size into
            // the destination channel.
            inChannel.transferTo(0, inChannel.size(), outChannel);
        } finally {
            if (inChannel != null)
                inChannel.close();
            if (outChannel != null)
                outChannel.close();
        }
    }

    public NavigationDrawerItem getMatchingNavigationDrawerItem() {
        return NavigationDrawerItem.NAVIGATION_DEBUG;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The debug values live in the app's settings prefs, where HzDebugSettings and the start read them.
        getPreferenceManager().setSharedPreferencesName(HzSettings.SETTINGS_KEY);
        addPreferencesFromResource(R.xml.preferences);
        SharedPreferences sharedPref = getSharedPreferences(HzSettings.SETTINGS_KEY, MODE_PRIVATE);
        // The environment is stored as the ordinal in string form; for example, a current
        // environment at ordinal 2 is written as "2". commit writes synchronously, before the
        // screen's listener is registered, so this write does not reach onSharedPreferenceChanged.
        sharedPref.edit().putString("environment", "" + CurrentRunningEnvironment.INSTANCE.getEnvironment().ordinal()).commit();

        getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);

        final LinearLayout v = new LinearLayout(this);
        v.setOrientation(LinearLayout.VERTICAL);

        ListView listView = getListView();

        addHeader("Feature switches and AB config", v);

        addButton("ABBA Test Config", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copying the launching intent carries its extras over to AbbaConfigActivity; only
                // the target class is replaced.
                Intent intent = new Intent(getIntent());
                intent.setClass(DebugPreferencesActivity.this, AbbaConfigActivity.class);
                startActivity(intent);
            }
        }, v);

        addButton("Enabled feature switches", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(DebugPreferencesActivity.this, FeatureSwitchesActivity.class));
            }
        }, v);

        addHeader("Trigger notifications", v);
        addNotificationButton("Trigger new bid notification", NotificationType.BIDRCVD, v);
        addNotificationButton("Trigger overbid notification", NotificationType.OUTBID, v);
        addNotificationButton("Trigger chat notification", NotificationType.MSGRCVD, v);
        addNotificationButton("Trigger expiring ad notification", NotificationType.AD_MARKED_EXPIRING, v);
        addNotificationButton("Trigger badge update notification", NotificationType.NTFRCVD, v);
        addHeader("Clear MpSetting", v);

        addClearSettingButton("gdpr_user_consent_data_v2", v);

        addHeader("Inspect & Other", v);
        addButton("All Drawables", new View.OnClickListener() {
            public void onClick(View view) {
                startActivity(new Intent(DebugPreferencesActivity.this, DrawablesIterationActivity.class));

            }
        }, v);

        addButton("Copy DB to storage", new View.OnClickListener() {
            public void onClick(View view) {
                copyDbToStorage();

            }
        }, v);

        // A static method reference fits View.OnClickListener because triggerCrash takes a single
        // View.
        addButton("Trigger app crash", DebugPreferencesActivity::triggerCrash, v);

        // The footer is attached only after all headers and buttons have been added to the
        // vertical layout.
        listView.addFooterView(v);


    }

    /**
     * The unchecked exception is thrown on the UI thread from the click handler, so it takes the
     * app down.
     */
    static void triggerCrash(View v) {
        throw new RuntimeException("This is a debug triggered crash");
    }

    private void triggerNotification(NotificationType eventType) {

        // The intent targets FirebaseMessagingReceiver as a service, with MESSAGE_TYPE "message"
        // and EVENT_TYPE set to the enum ordinal; for example, the overbid button sends
        // NotificationType.OUTBID.ordinal().
        Intent intent = new Intent(MpApplication.getAppContext(), FirebaseMessagingReceiver.class);
        intent.putExtra("MESSAGE_TYPE", "message");
        intent.putExtra("EVENT_TYPE", eventType.ordinal());

        MpApplication.getAppContext().startService(intent);

    }

    @Override
    protected void onPause() {
        super.onPause();
        SharedPreferences sharedPref = getSharedPreferences(HzSettings.SETTINGS_KEY, MODE_PRIVATE);
        // A missing key defaults to the string "5", and a non-numeric stored value makes parseInt
        // throw.
        String s = sharedPref.getString("environment", "5");
        int parseInt = Integer.parseInt(s);
        RunningEnvironment env;
        // An ordinal inside the enum's range selects that environment; a larger one keeps the
        // current environment, which then matches and changes nothing.
        if (parseInt < RunningEnvironment.values().length)
            env = RunningEnvironment.values()[parseInt];
        else
            env = CurrentRunningEnvironment.INSTANCE.getEnvironment();

        if (env.equals(CurrentRunningEnvironment.INSTANCE.getEnvironment())) {


        } else {
            // Switching environment discards user settings and search sessions and reloads
            // categories. Only then is the new environment set, and the merged API is reset last.
            MpSettings.discardUserSettings();
            SearchController.getInstance().resetSessions("DebugMenu");
            MpApplication.categoryCache.init();
            MpApplication.loadCategories();
            MpApplication.getInstance().setEnvironment(env);
            ApiProvider.getInstance().resetMergedApi();
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        // The key is compared case-insensitively with the resource string, and the checkbox's
        // checked state is then written under that resource string as a boolean through apply.
        if (key.equalsIgnoreCase(getString(R.string.paymentFlowInternalBrowser))) {
            CheckBoxPreference checkBoxPreference = (CheckBoxPreference) findPreference(key);
            if (checkBoxPreference != null) {
                boolean isChecked = checkBoxPreference.isChecked();
                prefs.edit().putBoolean(getResources().getString(R.string.paymentFlowInternalBrowser), isChecked).apply();
            }
        }

        // A change to either the AB-test key or the feature-switch key makes the LabsController,
        // fetched from Koin, refresh its labs.
        if (key.equalsIgnoreCase(getString(R.string.abTests)) || key.equalsIgnoreCase(getString(R.string.featureswitch))) {
            KoinJavaComponent.<LabsController>get(LabsController.class).refreshLabs();
        }
    }


}
