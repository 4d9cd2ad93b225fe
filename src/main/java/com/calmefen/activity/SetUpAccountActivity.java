/*
 * Shows an account setup notice, replacing the layout's text with the intent's "message" extra
 * when present; OK opens LoginActivity, and finishAffinity closes this activity and all those
 * below it in the task.
 */
package com.calmefen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.calmefen.R;

public class SetUpAccountActivity extends AppCompatActivity{



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_set_up_account);
		TextView txtMsg=findViewById(R.id.txtMsg);
		if (getIntent() != null && getIntent().hasExtra("message")) {
			txtMsg.setText(getIntent().getStringExtra("message"));
		}
		findViewById(R.id.txtOk).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(SetUpAccountActivity.this, LoginActivity.class));
				finishAffinity();
			}
		});
	}


}
