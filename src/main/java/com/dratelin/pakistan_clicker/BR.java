package com.dratelin.pakistan_clicker;

/** Data binding variable ids: the one id space of com.dratelin.BR. */
public class BR extends com.dratelin.BR {
}
