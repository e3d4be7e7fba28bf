/*
 * Turns each flat Category list that arrives in a Resource into a tree and sends the result
 * downstream. Every incoming value first yields Loading. A successful null or empty list yields
 * Empty, and any non-success value is passed on unchanged. Roots have parent 0, and children are
 * filled in three levels below them.
 */
package app.categories

import app.utils.isNullOrZero
import app.wrappers.Resource
import app.wrappers.getOrNull
import app.wrappers.isSuccess
import com.melvotra.shop.data.Category
import kotlinx.coroutines.flow.FlowCollector

/**
 * takes category list and organizes it
 * */
internal class CategoryTreeCollector(val downstream: FlowCollector<Resource<List<Category>?>>) :
    FlowCollector<Resource<List<Category>?>> {

    override suspend fun emit(value: Resource<List<Category>?>) {
        downstream.emit(Resource.Loading)

        if (value.isSuccess()) {
            val category = value.getOrNull()
            val isEmpty = category?.size.isNullOrZero()
            if (isEmpty) downstream.emit(Resource.Empty)
            else {
                // set parent item leaves
                val parent = category?.filter {
                        it.parent == 0L
                    }
                parent?.map {
                    // Each level scans the whole flat list; categories below the fourth level keep
                    // their children field as it was.
                    it.children = category!!.filter { c ->
                            c.parent == it.id
                        }
                    it.children?.map { child ->
                        child.children = category.filter {
                                it.parent == child.id
                            }
                        child.children?.map { subChild ->
                            subChild.children = category.filter {
                                    it.parent == subChild.id
                                }
                        }
                    }
                }

                val size = parent?.size

                // a single root category is replaced by its children
                var result: List<Category>? = parent
                // E.g. A(id 1, parent 0), B(2, parent 1), C(3, parent 2) gives parent [A], so [B]
                // is sent; a lone root without children sends an empty Success, since the Empty
                // check looks only at parent.
                if (size == 1) result = parent?.get(0)?.children

                if (parent.isNullOrEmpty()) downstream.emit(Resource.Empty)
                else downstream.emit(Resource.Success(result))
            }
        } else {
            downstream.emit(value)
        }
    }
}
