package receipts.scanner.receiptscanner.ui.backups;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import receipts.scanner.receiptscanner.R;

/**
 * Shows the backup check layout. It sets no listeners and keeps no state.
 */
public final class BackupCheckActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_backup_check);
    }
}
