package com.dg.eqs.page.online

import androidx.appcompat.app.AppCompatActivity

// Placeholder until its issue brings the page in.
class OnlinePage : AppCompatActivity()
