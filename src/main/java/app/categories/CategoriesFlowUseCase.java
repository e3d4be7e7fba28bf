/*
 * Exposes the repository's category stream as a use case that runs on the IO dispatcher handed to
 * CoroutineFlowBase. execute asks CategoriesRepository for its flow, wraps that flow in
 * CategoryTransformFlow, and returns a cold flow that hands each collector to the transform.
 */
package app.categories;

import com.melvotra.shop.data.Category;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.internal.Intrinsics;

import app.usecase.CoroutineFlowBase;

import app.wrappers.Resource;

public final class CategoriesFlowUseCase extends CoroutineFlowBase<Unit, Resource<List<Category>>> {
    public final CategoriesRepository categoriesRepository;

    public CategoriesFlowUseCase(CategoriesRepository categoriesRepository) {
        super(Dispatchers.getIO());
        Intrinsics.checkNotNullParameter(categoriesRepository, "categoriesRepository");
        this.categoriesRepository = categoriesRepository;
    }

    @Override
    public final Flow<Resource<List<Category>>> execute(Unit parameters) {
        // Callers pass Unit, and a null argument throws before the repository is touched.
        Intrinsics.checkNotNullParameter(parameters, "param");

        // The repository flow is fetched once per execute call, not once per collection.
        Flow<Resource<List<Category>>> flowFromCategoriesRepository = this.categoriesRepository.observeCategories(null);

        CategoryTransformFlow transformFlow =  new CategoryTransformFlow(
                flowFromCategoriesRepository
        );

        return FlowKt.flow(new Function2<FlowCollector, Continuation, Object>() {
            @Override
            public Object invoke(FlowCollector collector, Continuation continuation) {
                // Every collection of the returned flow runs this same transform instance with its
                // own collector and continuation.
                return transformFlow.invoke(collector, continuation);
            }
        });
    }
}
