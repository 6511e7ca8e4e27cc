// Stand-in for the drama content SDK's widget type (the SDK is not served).
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {
  Fragment getFragment();
}
