package com.dg.eqs.page.assist

import androidx.appcompat.app.AppCompatActivity

// Placeholder until its issue brings the page in.
class AssistPage : AppCompatActivity()
