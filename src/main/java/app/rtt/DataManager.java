package app.rtt;

import java.util.ArrayList;
import java.util.List;

import app.warning2.PageIndicatorState;

/**
 * The reward multipliers already announced for the cart: the threshold use case adds each one it
 * announces to getPageNumbers() and records it as the current one.
 */
public final class DataManager implements PageIndicatorState {
    private final List<Integer> pageNumbers = new ArrayList<>();
    private int currentPage;

    @Override
    public void setCurrentPage(int position) {
        currentPage = position;
    }

    @Override
    public List<Integer> getPageNumbers() {
        return pageNumbers;
    }
}
