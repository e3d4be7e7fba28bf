package app.categories;

import com.melvotra.shop.data.Category;

import java.util.List;

import gm.Unit;

import core.eventloop.Dispatchers;

import kp.Flow;

import app.core.Intrinsics;

import app.usecase.CoroutineFlowBase;

import app.wrappers.Resource;

/**
 * Turns the repository's category stream into a flow that runs on the dispatcher given to the base
 * class.
 */
public final class CategoriesFlowUseCase extends CoroutineFlowBase {
    public final CategoriesRepository categoriesRepository;

    public CategoriesFlowUseCase(CategoriesRepository categoriesRepository) {
        super(Dispatchers.b);
        Intrinsics.checkNotNullParameter(categoriesRepository, "categoriesRepository");
        this.categoriesRepository = categoriesRepository;
    }

    @Override
    public final Flow createFlow(Object parameters) {
        // The parameter must be a Unit. Any other type fails the cast before the null check.
        Intrinsics.checkNotNullParameter((Unit) parameters, "param");

        // Passing null ties the stream to no particular ServingChangeEvent.
        Flow<Resource<List<Category>>> flowFromCategoriesRepository = this.categoriesRepository.observeCategories(null);

        CategoryTransformFlow transformFlow =  new CategoryTransformFlow(
                flowFromCategoriesRepository,
                null
        );

        return new kp.q_2<>(transformFlow);
    }
}
