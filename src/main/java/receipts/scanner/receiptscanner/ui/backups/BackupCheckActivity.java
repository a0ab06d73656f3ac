/*
 * Activity for Google Drive backup. A tap on sign-in launches the Google sign-in intent with the
 * email and DRIVE_FILE scopes. The result is ignored; onResume later redraws the screen from the
 * last signed-in account. The backup and restore buttons each enqueue a one-time worker and watch
 * its WorkInfo. The running flag, shared by run and onResume, keeps the progress view in place
 * until the worker reaches a finished state.
 */
package receipts.scanner.receiptscanner.ui.backups;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.api.services.drive.DriveScopes;

import helpers.ActivityHelpers;
import receipts.scanner.receiptscanner.R;
import receipts.scanner.receiptscanner.service.BackupWorker;
import receipts.scanner.receiptscanner.service.RestoreWorker;

/**
 * Signs in to Google Drive (which turns backup on), backs up now or restores the backup, showing the progress of
 * the running work in place of the buttons.
 */
public final class BackupCheckActivity extends AppCompatActivity {
    /**
     * The result callback is empty. The screen picks up the new sign-in state in onResume, which
     * runs when the sign-in screen returns.
     */
    private final ActivityResultLauncher<Intent> signInLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });
    /**
     * This is set when work is enqueued and cleared when the observer sees a finished state. Until
     * then, onResume does not replace the progress message with the buttons.
     */
    private boolean running;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_backup_check);
        findViewById(R.id.btnSignIn).setOnClickListener(v -> signInLauncher.launch(GoogleSignIn.getClient(this,
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail()
                        .requestScopes(new Scope(DriveScopes.DRIVE_FILE)).build()).getSignInIntent()));
        findViewById(R.id.btnBackup).setOnClickListener(v -> run(BackupWorker.class));
        findViewById(R.id.btnRestore).setOnClickListener(v -> run(RestoreWorker.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!running) show(null);
    }

    /** The message of the running work, or the sign-in state when message is null. */
    private void show(String message) {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this);
        // For example, with no message and a signed-in account, only the backup and restore
        // buttons show, and the status reads backup_signed_in with the account's email.
        findViewById(R.id.progress).setVisibility(message != null ? View.VISIBLE : View.GONE);
        findViewById(R.id.btnSignIn).setVisibility(message == null && account == null ? View.VISIBLE : View.GONE);
        findViewById(R.id.btnBackup).setVisibility(message == null && account != null ? View.VISIBLE : View.GONE);
        findViewById(R.id.btnRestore).setVisibility(message == null && account != null ? View.VISIBLE : View.GONE);
        ((TextView) findViewById(R.id.tvStatus)).setText(message != null ? message
                : account != null ? getString(R.string.backup_signed_in, account.getEmail()) : getString(R.string.backup_sign_in_hint));
    }

    private void run(Class<? extends ListenableWorker> worker) {
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(worker).build();
        WorkManager.getInstance(this).enqueue(request);
        running = true;
        show(getString(R.string.checking_backup));
        // The observer is bound to this activity's lifecycle, so updates arrive only while it is
        // active.
        WorkManager.getInstance(this).getWorkInfoByIdLiveData(request.getId()).observe(this, info -> {
            // While the work has not finished, its progress string under "key_msg" replaces the
            // status. If there is none, the current text stays.
            if (info == null || !info.getState().isFinished()) {
                String message = info == null ? null : info.getProgress().getString("key_msg");
                if (message != null) show(message);
                return;
            }
            running = false;
            show(null);
            // Only SUCCEEDED shows done. FAILED and CANCELLED both show backup_failed.
            ActivityHelpers.showToast(this, info.getState() == WorkInfo.State.SUCCEEDED ? R.string.done : R.string.backup_failed);
        });
    }
}
