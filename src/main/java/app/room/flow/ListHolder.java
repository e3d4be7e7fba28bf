/*
 * Exposes one mutable items list, read by BackgroundTask kind 0.
 */
package app.room.flow;

import java.util.ArrayList;

import s1.d_2;

public final class ListHolder implements d_2 {
    public ArrayList items;
}
