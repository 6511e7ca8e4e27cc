/*
 * Declares an empty activity with no layout or behaviour of its own.
 */
package com.drasabex.app.news.hljc.ui.activity

import androidx.appcompat.app.AppCompatActivity

class DramaApiActivity : AppCompatActivity() {}
