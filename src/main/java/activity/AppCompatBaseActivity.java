package activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 旧版 MVP 页面的基类（BaseMVPActivity 继承自此）
 */
public abstract class AppCompatBaseActivity extends AppCompatActivity {
}
