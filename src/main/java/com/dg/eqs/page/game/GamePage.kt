package com.dg.eqs.page.game

import androidx.appcompat.app.AppCompatActivity

// Placeholder until its issue brings the page in.
class GamePage : AppCompatActivity()
