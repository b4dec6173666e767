/*
 * Signs a user in by checking the two fields, posting the email and password as JSON to the login
 * action, and, on a reply Volley can parse, storing the returned id and email in "user_prefs". It
 * then opens the screen that matches the returned user type. The field checks return before any
 * request is made. The activity closes only once a known type has opened its screen.
 */
package com.zalvarex.sipmutualfands;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zalvarex.sipmutualfands.admin.DashboardAdminActivity;
import com.zalvarex.sipmutualfands.user.DashboardUserActivity;
import com.zalvarex.sipmutualfands.user.WaitingUsersActivity;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {
    private EditText emailEt, passEt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        emailEt = findViewById(R.id.emailEt);
        passEt = findViewById(R.id.passEt);
        Button loginBtn = findViewById(R.id.loginBtn);
        loginBtn.setOnClickListener(v -> login());
    }

    private void login() {
        String email = emailEt.getText().toString().trim();
        // The password is sent exactly as typed, with spaces kept, while the email is trimmed.
        String password = passEt.getText().toString();
        // The checks stop at the first empty field, so only one error shows at a time.
        if (email.isEmpty()) {
            emailEt.setError("Email is required");
            return;
        }
        if (password.isEmpty()) {
            passEt.setError("Password is required");
            return;
        }

        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("email", email);
            jsonBody.put("password", password);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The success callback runs only for a body Volley could parse as a JSON object. An HTTP
        // error, a body that is not an object, or no network all reach the error callback.
        JsonObjectRequest loginRequest = new JsonObjectRequest(Request.Method.POST,
                SplashScreenActivity.BASE_URL + "?action=login", jsonBody,
                response -> {
                    // Splash and HomeFragment read the session from these keys
                    getSharedPreferences("user_prefs", MODE_PRIVATE).edit()
                            .putString("userId", response.optString("userId"))
                            .putString("email", response.optString("email", email))
                            .apply();
                    openDashboard(response.optString("userType"));
                },
                error -> Toast.makeText(this, "Login failed: wrong email or password, or no connection", Toast.LENGTH_SHORT).show());
        // Each sign-in gets its own queue, which is stopped once its single request finishes so
        // its worker threads end.
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.addRequestFinishedListener(request -> requestQueue.stop());
        requestQueue.add(loginRequest);
    }

    private void openDashboard(String userType) {
        // optString returns "" for a missing userType, and that falls to the default case.
        switch (userType) {
            case "admin":
                startActivity(new Intent(this, DashboardAdminActivity.class));
                break;
            case "validUser":
                startActivity(new Intent(this, DashboardUserActivity.class));
                break;
            case "user":
                startActivity(new Intent(this, WaitingUsersActivity.class));
                break;
            default:
                Toast.makeText(this, "Unknown user type", Toast.LENGTH_SHORT).show();
                return;
        }
        // Finishing here means back from the dashboard leaves the app instead of returning to this
        // form. The default case returns before this line, so the form stays open for another try.
        finish();
    }
}
