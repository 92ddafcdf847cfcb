/** Stand-in for zxing-simplify's CaptureActivity (not served; there is no camera to scan with): the code is typed in and returned as RESULT_OK with the "barCode" extra. */
package com.github.shenyuanqing.zxingsimplify.zxing.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("扫一扫");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView hint = new TextView(this);
        hint.setText("请输入二维码内容");
        root.addView(hint);
        final EditText code = new EditText(this);
        root.addView(code);
        Button ok = new Button(this);
        ok.setText("确定");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = code.getText().toString().trim();
                // Blank or whitespace-only text is ignored and the screen stays open; leaving with
                // back then gives RESULT_CANCELED, as no result was set.
                if (TextUtils.isEmpty(text)) {
                    return;
                }
                setResult(RESULT_OK, new Intent().putExtra("barCode", text));
                finish();
            }
        });
        root.addView(ok);
        setContentView(root);
    }
}
