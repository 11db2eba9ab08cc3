package com.dg.eqs.page.event

import androidx.appcompat.app.AppCompatActivity

// Placeholder until its issue brings the page in.
class EventPage : AppCompatActivity()
