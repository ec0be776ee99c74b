/* Stand-in for LWUIT (served by no registry): see README. */
package com.sun.lwuit.events;

import com.sun.lwuit.Component;

public interface FocusListener {
    public void focusGained(Component cmp);
    public void focusLost(Component cmp);
}
