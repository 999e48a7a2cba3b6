package com.dalnora.pack;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.dalnora.pack.databinding.ActivityMainBinding;
import com.dalnora.pack.user.UserInfoManager;

/** The main screen: the title bar with the balances over the answer pages. */
public class HomeActivity extends FragmentActivity {
    private ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        UserInfoManager.getInstance().requestInfo();
    }
}
