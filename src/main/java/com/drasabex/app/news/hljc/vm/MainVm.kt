/*
 * Adds nothing to BaseViewModel beyond a concrete, constructible type.
 */
package com.drasabex.app.news.hljc.vm

import android.app.Application
import com.drasabex.app.news.hljc.base.BaseViewModel

class MainVm(app: Application) : BaseViewModel(app)
