package com.dg.eqs.page.level

import androidx.appcompat.app.AppCompatActivity

// Placeholder until its issue brings the page in.
class LevelPage : AppCompatActivity()
