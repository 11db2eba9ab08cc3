package com.dg.eqs.page.events

import androidx.appcompat.app.AppCompatActivity

// Placeholder until its issue brings the page in.
class EventsPage : AppCompatActivity()
