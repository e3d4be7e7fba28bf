/*
 * Declares setting the current page and reading the list of page numbers.
 */
package app.warning2;

import java.util.List;

public interface PageIndicatorState {
    void setCurrentPage(int position);

    List<Integer> getPageNumbers();
}
