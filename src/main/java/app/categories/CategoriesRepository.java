package app.categories;

import com.melvotra.shop.data.Category;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import app.settings4.ServingChangeEvent;

import app.wrappers.Resource;

public interface CategoriesRepository {

    /**
     * CategoriesFlowUseCase passes null for change.
     */
    public Flow<Resource<List<Category>>> observeCategories(ServingChangeEvent change);

    /**
     * The result arrives through the continuation rather than as a typed return value.
     */
    public Object refreshCategories(Continuation<? super Unit> continuation);
}
