package com.dalnora.pack;

import androidx.fragment.app.FragmentActivity;

public class HomeActivity extends FragmentActivity {
}
