/*
 * Lets the user reach the main screen with either a typed MPIN or a strong biometric check. The
 * stored mpin is read once at creation and compared as an exact string with the trimmed input. A
 * match, like a successful fingerprint, starts the main screen in a cleared task. The fingerprint
 * icon opens the prompt unless the availability check at creation reports one of three unavailable
 * states.
 */
package com.zenvetec.matkaking;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;

import com.zenvetec.matkaking.storage.ShareprefManager;

import java.util.concurrent.Executor;

public class biomatric extends AppCompatActivity {

    private EditText etMpin;
    private Button btnLogin;
    private ImageView imgFingerprint;
    private TextView tvForgotMpin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_biomatric);
        // This value is captured by the login lambda, so an mpin saved while this screen is open
        // is not seen until the activity is recreated.
        String storedMpin=ShareprefManager.getUserData("mpin",biomatric.this);

        etMpin = findViewById(R.id.etMpin);
        btnLogin = findViewById(R.id.btnLogin);
        tvForgotMpin = findViewById(R.id.tvForgotMpin);
        imgFingerprint = findViewById(R.id.imgFingerprint);

        btnLogin.setOnClickListener(v -> {
            // Surrounding spaces never count, and an empty result is rejected before any
            // comparison.
            String mpin = etMpin.getText().toString().trim();
            if (mpin.isEmpty()) {
                Toast.makeText(this, "Please enter MPIN", Toast.LENGTH_SHORT).show();
            } else {
                if(mpin.equals(storedMpin)){
                    Intent intent=new Intent(biomatric.this, ZENVETECMain_Screen.class);
                    // NEW_TASK with CLEAR_TASK finishes every activity in the task, this one
                    // included, so back from the main screen leaves the app instead of returning
                    // here.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }else {

                    Toast.makeText(this, "Please enter correct mpin", Toast.LENGTH_SHORT).show();
                }
            }
        });

        tvForgotMpin.setOnClickListener(v -> {
            Intent intent=new Intent(biomatric.this, mpinforgot.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        });

        // Check biometric availability
        BiometricManager biometricManager = BiometricManager.from(this);
        // Although default is written first, it still catches only results that match no listed
        // case, BIOMETRIC_SUCCESS among them, and any of those makes the icon open the prompt.
        switch (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)) {
            default:
                imgFingerprint.setOnClickListener(v -> showBiometricPrompt());
                break;
            case BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED:
                Toast.makeText(this, "No fingerprint enrolled", Toast.LENGTH_SHORT).show();
                imgFingerprint.setEnabled(false);
                break;
            case BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE:
                Toast.makeText(this, "No biometric hardware available", Toast.LENGTH_SHORT).show();
                imgFingerprint.setEnabled(false);
                break;
            case BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE:
                Toast.makeText(this, "Biometric hardware unavailable", Toast.LENGTH_SHORT).show();
                imgFingerprint.setEnabled(false);
                break;
        }
    }

    private void showBiometricPrompt() {
        // The main-thread executor delivers the callbacks on the UI thread, where the Toasts and
        // startActivity run.
        Executor executor = ContextCompat.getMainExecutor(this);

        BiometricPrompt biometricPrompt = new BiometricPrompt(this, executor,
                new BiometricPrompt.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                        super.onAuthenticationError(errorCode, errString);
                        Toast.makeText(biomatric.this, "Authentication error: " + errString, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                        super.onAuthenticationSucceeded(result);
                        Intent intent=new Intent(biomatric.this, ZENVETECMain_Screen.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }

                    @Override
                    public void onAuthenticationFailed() {
                        super.onAuthenticationFailed();
                        Toast.makeText(biomatric.this, "Authentication failed", Toast.LENGTH_SHORT).show();
                    }
                });

        // A negative button is required when only biometrics are allowed, and its tap comes back
        // through onAuthenticationError.
        BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle("Biometric Authentication")
                .setSubtitle("Log in using your fingerprint")
                .setNegativeButtonText("Use MPIN")
                .build();

        biometricPrompt.authenticate(promptInfo);
    }
}
