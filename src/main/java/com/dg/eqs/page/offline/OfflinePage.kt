package com.dg.eqs.page.offline

import androidx.appcompat.app.AppCompatActivity

// Placeholder until its issue brings the page in.
class OfflinePage : AppCompatActivity()
