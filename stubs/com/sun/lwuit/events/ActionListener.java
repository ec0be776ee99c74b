/* Stand-in for LWUIT (served by no registry): see README. */
package com.sun.lwuit.events;

public interface ActionListener {
    public void actionPerformed(ActionEvent evt);
}
