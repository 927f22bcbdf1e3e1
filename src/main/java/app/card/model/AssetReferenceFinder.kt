package app.card.model

//Get the last AssetReference object whose key matches the field's value
fun List<AssetReference>.findLastAssetReference(reference: CardField): AssetReference? {
    // Walks from the end backward, so with duplicate keys the last wins; null when none match.
    val it = this.listIterator(size)
    while (it.hasPrevious()) {
        val entry = it.previous()
        if (entry.key == reference.value) {
            return entry
        }
    }
    return null
}
